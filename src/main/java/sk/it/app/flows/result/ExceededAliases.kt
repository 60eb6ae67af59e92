package sk.it.app.flows.result

/** The exceeded screen reads its arguments and state under its own package. */
typealias ExceededFragmentArgs = app.flows.result.ExceededFragmentArgs

typealias ExceededViewState = app.flows.result.ExceededViewState
