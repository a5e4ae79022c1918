package source

interface Source<T>
