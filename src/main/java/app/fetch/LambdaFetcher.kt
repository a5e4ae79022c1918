/*
 * Adapts a function into a Fetcher by calling it once for each fetch with the given source.
 */
package app.fetch

import core.Fetcher
import core.Source

class LambdaFetcher<T>(val produceNewData: (Source) -> T) : Fetcher<T> {
    override fun fetch(source: Source): T? {
        return produceNewData(source)
    }
}
