package obvoza.ltecleanerfoss.sorting26;

import obvoza.ltecleanerfoss.sorting.merge.split.MergeRunner;

/**
 * runAll and runPair run MergeRunner.sortLines on fresh runners, always twice per runner; begin,
 * end, stepA and stepB sort bytes locally. swapSteps also sorts bytes locally and counts its swaps,
 * and resetSteps sets that count back to zero.
 */
public final class SwapStep {
    private int steps;

    /**
     * Four runners in all, so eight sortLines calls in a fixed order.
     */
    public final void runAll() {
        MergeRunner first = new MergeRunner();
        first.sortLines();
        first.sortLines();
        MergeRunner second = new MergeRunner();
        second.sortLines();
        second.sortLines();
        MergeRunner third = new MergeRunner();
        third.sortLines();
        third.sortLines();
        MergeRunner fourth = new MergeRunner();
        fourth.sortLines();
        fourth.sortLines();
    }

    /**
     * Same pattern as runAll, with two runners and four calls.
     */
    public final void runPair() {
        MergeRunner first = new MergeRunner();
        first.sortLines();
        first.sortLines();
        MergeRunner second = new MergeRunner();
        second.sortLines();
        second.sortLines();
    }

    /**
     * Bubble-sorts the bytes of a random UUID string; the sorted bytes are not kept.
     */
    public final void begin() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1 - i; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    byte t = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = t;
                }
            }
        }
    }

    /**
     * Insertion-sorts the bytes of this class's name; the sorted bytes are not kept.
     */
    public final void end() {
        byte[] bytes = SwapStep.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 1; i < bytes.length; i++) {
            byte v = bytes[i];
            int j = i - 1;
            while (j >= 0 && bytes[j] > v) {
                bytes[j + 1] = bytes[j];
                j--;
            }
            bytes[j + 1] = v;
        }
    }

    /**
     * Selection-sorts the bytes of a random UUID string; the sorted bytes are not kept.
     */
    public final void stepA() {
        byte[] bytes = java.util.UUID.randomUUID().toString()
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < bytes.length; j++) {
                if (bytes[j] < bytes[min]) {
                    min = j;
                }
            }
            byte t = bytes[i];
            bytes[i] = bytes[min];
            bytes[min] = t;
        }
    }

    /**
     * One bubble pass over the bytes of this class's name, which moves the largest byte to the end.
     */
    public final void stepB() {
        byte[] bytes = SwapStep.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int j = 0; j < bytes.length - 1; j++) {
            if (bytes[j] > bytes[j + 1]) {
                byte t = bytes[j];
                bytes[j] = bytes[j + 1];
                bytes[j + 1] = t;
            }
        }
    }

    /**
     * Gnome-sorts the bytes of a random UUID string, adding each swap to the step count; the sorted
     * bytes are not kept.
     */
    public final void swapSteps() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int i = 1;
        while (i < bytes.length) {
            if (i == 0 || bytes[i - 1] <= bytes[i]) {
                i++;
            } else {
                byte t = bytes[i];
                bytes[i] = bytes[i - 1];
                bytes[i - 1] = t;
                steps++;
                i--;
            }
        }
    }

    /**
     * Sets the step count back to zero.
     */
    public final void resetSteps() {
        steps = 0;
    }
}
