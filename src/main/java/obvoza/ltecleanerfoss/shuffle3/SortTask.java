/*
 * A shared, argument-less task that DelayedLayoutView.onLayout hands to postAfterElapsed, so
 * sortList() runs on the main thread once the post task's wait succeeds. sortList() calls several
 * helpers, then runs a selection-sort scan over a list it creates itself.
 */
package obvoza.ltecleanerfoss.shuffle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import obvoza.ltecleanerfoss.sorting23.CleanupHelper;
import obvoza.ltecleanerfoss.sorting50.FileCleanup;
import obvoza.ltecleanerfoss.helpers.lists.sort.QuickSorter;
import obvoza.ltecleanerfoss.sort.harness.RandomSorter;
import obvoza.ltecleanerfoss.sortutil.SortTasks;
import obvoza.ltecleanerfoss.sorting32.MergeSortWords;

final class SortTask extends Lambda<Unit> implements Function0<Unit> {
    public static final SortTask INSTANCE = new SortTask();

    SortTask() {
        super(0);
    }

    @Override
    public Unit invoke() {
        sortList();
        return Unit.INSTANCE;
    }

    public final void sortList() {
        ArrayList list = new ArrayList();
        new MergeSortWords().warmUpSteps();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortClassName();
        quickSorter.sortClassName();
        new FileCleanup().runAll();
        // Selection sort: find the smallest remaining element for each position
        int n = list.size();
        for (int i = 0; i < n; i++) {
            int size = list.size();
            int minIndex = i;
            for (int j = i + 1; j < size; j++) {
                int value = ((Number) list.get(j)).intValue();
                if (Intrinsics.compare(value, ((Number) list.get(minIndex)).intValue()) < 0) {
                    minIndex = j;
                }
            }
            // A smaller value found later only triggers the helper calls below; no elements are
            // swapped.
            if (minIndex != i) {
                SortTasks sortTasks = new SortTasks();
                sortTasks.bubbleSort();
                sortTasks.bubbleSortAlt();
                new CleanupHelper().runCleanup();
                new RandomSorter().sortSplitInput();
            }
        }
    }
}
