package app.logging

/** The static log facade under the name these callers import. */
typealias Logger2 = logging.Logger
