/*
 * Wraps one ExpressionSource as a public property, with no behaviour.
 */
package domain.configuration

import data.remote.ExpressionSource

class ConfigurationsUpdateHolder(val configurationsUpdateRepository: ExpressionSource)
