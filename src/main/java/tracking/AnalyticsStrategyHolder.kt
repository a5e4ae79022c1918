/*
 * Holds a single CombinedAnalyticsStrategy as a public read-only property.
 */
package tracking

import events.CombinedAnalyticsStrategy

class AnalyticsStrategyHolder(val combinedAnalyticsStrategy: CombinedAnalyticsStrategy)
