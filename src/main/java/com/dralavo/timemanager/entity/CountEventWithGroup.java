/*
 * Pairs one count event with its count group in a single holder; callers may read the public
 * fields directly, as the detail screen does, or go through the getters and setters.
 */
package com.dralavo.timemanager.entity;

public class CountEventWithGroup {

    public CountEvent countEvent;

    public CountGroup countGroup;

    public CountEvent getCountEvent() {
        return countEvent;
    }

    public void setCountEvent(CountEvent countEvent) {
        this.countEvent = countEvent;
    }

    public CountGroup getCountGroup() {
        return countGroup;
    }

    public void setCountGroup(CountGroup countGroup) {
        this.countGroup = countGroup;
    }
}
