package core

interface Source
