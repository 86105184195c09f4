package app.log

/** The static log facade under the name these callers import. */
typealias Logger = logging.Logger
