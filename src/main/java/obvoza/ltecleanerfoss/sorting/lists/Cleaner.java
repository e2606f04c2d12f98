/*
 * Calls backup on four BackupManager instances in turn, reassigning one variable each time. Only
 * the first instance also gets verify, right after its backup.
 */
package obvoza.ltecleanerfoss.sorting.lists;

import obvoza.ltecleanerfoss.sorting54.BackupManager;

public final class Cleaner {

    public final void cleanup() {
        BackupManager backup = new BackupManager();
        backup.backup();
        backup.verify();

        backup = new BackupManager();
        backup.backup();

        backup = new BackupManager();
        backup.backup();

        backup = new BackupManager();
        backup.backup();
    }
}
