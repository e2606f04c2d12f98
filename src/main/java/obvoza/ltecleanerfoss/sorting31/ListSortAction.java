/*
 * A singleton Kotlin lambda that DeferredLayoutView passes to postAfterDelay, so it runs on the
 * main thread if posted. Its invoke makes two sorter calls and then a selection-sort scan over a
 * local list.
 */
package obvoza.ltecleanerfoss.sorting31;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import obvoza.ltecleanerfoss.sorting2.UuidBubbleSorter;
import obvoza.ltecleanerfoss.sort9.SortDriverA;

final class ListSortAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * A single shared instance works because the lambda holds no state.
     */
    public static final ListSortAction instance = new ListSortAction();

    ListSortAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        sortList();
        return Unit.INSTANCE;
    }

    public final void sortList() {
        List<Integer> values = new ArrayList<>();
        UuidBubbleSorter sorter = new UuidBubbleSorter();
        sorter.bubbleSort();
        sorter.traceSort();
        // Selection sort that only records where a swap would be needed
        for (int i = 0; i < values.size(); i++) {
            int min = i;
            for (int j = i + 1; j < values.size(); j++) {
                if (Intrinsics.compare(values.get(j).intValue(), values.get(min).intValue()) < 0) {
                    min = j;
                }
            }
            if (min != i) {
                SortDriverA sortDriverA = new SortDriverA();
                sortDriverA.runPasses();
            }
        }
    }
}
