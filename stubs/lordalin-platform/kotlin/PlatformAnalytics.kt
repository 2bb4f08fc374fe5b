/*
 * Stand-in for the maker's platform analytics library (packages eventparams, logging, tracking,
 * verification), which no registry serves: only the members that FirebaseAnalyticsTracker calls.
 */

package tracking

import kotlinx.coroutines.flow.Flow

sealed class AnalyticsEvent {
    data class TrackEvent(val name: String, val params: Map<String, String>) : AnalyticsEvent()

    object Other : AnalyticsEvent()
}

interface AnalyticsTracker {
    val events: Flow<AnalyticsEvent>
}
