/*
 * Robolectric tests of CountDownViewModel over the app's stored countdown events and groups. setUp
 * resets the app state, builds the view model and puts an empty observer on its events and groups
 * LiveData. Each test saves events through the view model and waits for the LiveData to catch up
 * before it checks the default groups, the event-to-group join, the group filter, and the rule
 * that only one event is pinned.
 */
package com.dralavo.timemanager.ui.viewmodel;

import com.dralavo.timemanager.TestSupport;
import com.dralavo.timemanager.entity.CountEventWithGroup;
import com.dralavo.timemanager.entity.CountGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules the countdown list rests on: default groups, the group filter and the one pin. */
@RunWith(RobolectricTestRunner.class)
public class CountDownViewModelTest {

    private CountDownViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        viewModel = new CountDownViewModel();
        // Empty observers keep these LiveData active, so their values are loaded and refreshed.
        // The tests read them with getValue, which stays null for a LiveData that loads only while
        // observed.
        viewModel.getAllEvents().observeForever(events -> { });
        viewModel.getAllGroups().observeForever(groups -> { });
        viewModel.getSelectedGroup();
    }

    private static String names(List<CountEventWithGroup> events) {
        return events.stream().map(e -> e.getCountEvent().getName()).collect(Collectors.joining(","));
    }

    private CountGroup group(long id) {
        // Picks a group by id from the loaded list. get throws if no group has that id, so callers
        // must wait until the groups are loaded.
        return viewModel.getAllGroups().getValue().stream().filter(g -> g.getId() == id).findFirst().get();
    }

    @Test
    public void defaultGroupsAreThereWithGroupOneFirst() throws Exception {
        // After a reset there are four default groups, and the one with id 1 sorts first.
        TestSupport.waitUntil(() -> viewModel.getAllGroups().getValue() != null && viewModel.getAllGroups().getValue().size() == 4);
        assertEquals(1, viewModel.getAllGroups().getValue().get(0).getId());
    }

    @Test
    public void savedEventComesBackWithItsGroupAndGroupOneShowsAll() throws Exception {
        viewModel.saveCountEvents(TestSupport.event("生活事", 1, 2, 1), TestSupport.event("工作事", 2, 3, 2), TestSupport.event("无组", 3, 99, 3));
        TestSupport.waitUntil(() -> viewModel.getAllEvents().getValue() != null && viewModel.getAllEvents().getValue().size() == 3
                && viewModel.getAllGroups().getValue() != null && viewModel.getAllGroups().getValue().size() == 4);
        // Events come back joined with their group. The event saved with 99 matches no stored
        // group, so its group is null rather than the event being dropped.
        assertEquals("生活", viewModel.getAllEvents().getValue().get(0).getCountGroup().getName());
        assertNull(viewModel.getAllEvents().getValue().get(2).getCountGroup());

        // Selecting group 1 lists every event. Selecting group 3 drops 生活事 but still keeps 无组,
        // whose group is null.
        viewModel.getSelectedGroup().setValue(group(1));
        assertEquals("生活事,工作事,无组", names(viewModel.getCountEventWithGroups()));
        viewModel.getSelectedGroup().setValue(group(3));
        assertEquals("工作事,无组", names(viewModel.getCountEventWithGroups()));
    }

    @Test
    public void pinningKeepsOnePinnedEventOutOfTheList() throws Exception {
        viewModel.saveCountEvents(TestSupport.event("甲", 1, 1, 1), TestSupport.event("乙", 2, 1, 2));
        TestSupport.waitUntil(() -> viewModel.getAllEvents().getValue() != null && viewModel.getAllEvents().getValue().size() == 2);

        // Pinning 甲 and then 乙 leaves only 乙 pinned. The pinned event is served on its own by
        // getTopCountEventWithGroup and is left out of the filtered list.
        viewModel.updateTop(viewModel.getAllEvents().getValue().get(0));
        viewModel.updateTop(viewModel.getAllEvents().getValue().get(1));
        assertEquals("乙", viewModel.getTopCountEventWithGroup().getCountEvent().getName());
        assertEquals("甲", names(viewModel.getCountEventWithGroups()));

        List<CountEventWithGroup> stored = TestSupport.storedEvents(1, e -> e.getCountEvent().isTop() && e.getCountEvent().getName().equals("乙"));
        // Reading storage confirms that the earlier pin was cleared, so exactly one stored event
        // has its top flag set.
        assertEquals(1, stored.stream().filter(e -> e.getCountEvent().isTop()).count());
    }
}
