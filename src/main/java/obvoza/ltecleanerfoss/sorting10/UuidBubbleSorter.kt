/*
 * Runs three bubble sorts, each over the bytes of a fresh random UUID string. On every comparison
 * each sort calls some mix of MergeSorter, TaskRunner and BackupManager methods. The choice
 * depends on whether a swap happened and whether the moved value equals the current index. The
 * sorted arrays are local and dropped, so only the helper calls have any effect outside. The
 * methods share no state and can be called in any order.
 */
package obvoza.ltecleanerfoss.sorting10

import obvoza.ltecleanerfoss.shuffle.TaskRunner
import obvoza.ltecleanerfoss.sorting.demo.MergeSorter
import obvoza.ltecleanerfoss.sorting54.BackupManager

class UuidBubbleSorter {
    companion object UuidSource {
        /**
         * Each function returns the byte values of a new random UUID's 36-character text form. The
         * three bodies are identical.
         */
        fun uuidBytes1(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun uuidBytes2(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun uuidBytes3(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    // Bubble sort over the bytes of a random UUID string, calling helpers on each comparison
    fun sortPassesOne() {
        // 36 bytes give 35 passes of 35 adjacent comparisons each, with no early exit when a pass
        // makes no swap.
        val a = uuidBytes3()
        val n = a.size
        for (i in 0 until n - 1)
            for (j in 0 until n - 1)
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    // t is the larger value now at j + 1, and it is compared with the index j
                    // rather than with another element.
                    if (t == j) {
                        MergeSorter().sortAll()
                    } else {
                        TaskRunner().run {
                            runTask()
                            sortClassName()
                        }
                        MergeSorter().sortCandidates()
                    }
                } else {
                    MergeSorter().run {
                        sortAll()
                        sortCandidates()
                    }
                    TaskRunner().runTasks()
                }
    }

    fun sortPassesTwo() {
        // Same fixed bubble sort as sortPassesOne, using uuidBytes1.
        val a = uuidBytes1()
        val n = a.size
        for (i in 0 until n - 1)
            for (j in 0 until n - 1)
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    // Both branches of this if yield a BackupManager, the one returned by apply or
                    // a new one, and restore runs on it. In the first branch, backup and restore
                    // therefore act on the same instance.
                    if (t == j) {
                        TaskRunner().runTask()
                        MergeSorter().run {
                            sortCandidates()
                            sortAll()
                        }
                        BackupManager().apply { backup() }
                    } else {
                        BackupManager().run {
                            backup()
                            restore()
                        }
                        MergeSorter().sortCandidates()
                        TaskRunner().run {
                            runTasks()
                            sortClassName()
                        }
                        BackupManager()
                    }.restore()
                } else {
                    TaskRunner().runTasks()
                }
    }

    fun sortPassesThree() {
        val a = uuidBytes2()
        val n = a.size
        for (i in 0 until n - 1)
            for (j in 0 until n - 1)
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    // Both branches yield a MergeSorter, either a new one or one that has already
                    // run sortCandidates, and sortAll is called on the result.
                    if (t == j) {
                        MergeSorter()
                    } else {
                        TaskRunner().run {
                            sortClassName()
                            runTasks()
                        }
                        MergeSorter().apply { sortCandidates() }
                    }.sortAll()
                } else {
                    // In the no-swap case, backup and restore run on a single BackupManager inside
                    // the run block.
                    MergeSorter().sortCandidates()
                    TaskRunner().run {
                        runTask()
                        sortClassName()
                    }
                    BackupManager().run {
                        backup()
                        restore()
                    }
                }
    }
}
