package obvoza.ltecleanerfoss.report;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import obvoza.ltecleanerfoss.sorting.quick.NameQuickSorter;

public final class SessionTask {
    public final void execute() {
        NameQuickSorter sorter = new NameQuickSorter();
        sorter.sortClassNameSimple();
        sorter.sortClassNameBytes();
    }

    /**
     * One bubble pass over the bytes of this class's name: the largest byte ends up last.
     */
    public final void executeStep() {
        byte[] values = SessionTask.class.getName().getBytes(StandardCharsets.UTF_8);
        for (int j = 0; j < values.length - 1; j++) {
            if (values[j] > values[j + 1]) {
                byte temp = values[j];
                values[j] = values[j + 1];
                values[j + 1] = temp;
            }
        }
    }

    /**
     * Sorts all the bytes of a fresh random UUID string.
     */
    public final void complete() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(values);
    }
}
