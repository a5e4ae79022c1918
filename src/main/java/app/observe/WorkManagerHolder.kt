/*
 * Holds a WorkManager instance, exposed as a public read-only property.
 */
package app.observe

import androidx.work.WorkManager

class WorkManagerHolder(val workManager: WorkManager)
