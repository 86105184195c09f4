package com.selvavel.kippo.app.report

/** The static log facade under the name these callers import. */
typealias Logger2 = logging.Logger
