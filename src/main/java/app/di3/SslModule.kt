package app.di3

class SslModule
