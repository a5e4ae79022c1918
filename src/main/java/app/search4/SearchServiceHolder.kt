/*
 * Wraps a search API service so it can be passed as one object.
 */
package app.search4

class SearchServiceHolder(val searchApiService: SearchApi)
