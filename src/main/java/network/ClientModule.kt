package network

/**
 * The network client's module instance, handed to the client provider factories in this package;
 * they read nothing from it.
 */
class ClientModule
