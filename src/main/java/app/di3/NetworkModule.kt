package app.di3

/**
 * The toolbar SDK's network module instance, handed to [NetworkClientProvider]; it reads nothing from it.
 */
class NetworkModule
