/* Stand-in for the maker's platform event parameters builder (see PlatformAnalytics.kt). */
package eventparams

import android.os.Bundle

class EventParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
