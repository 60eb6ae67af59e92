package sk.it.app.flows.pass_v2

/** The verification screens register the error stream under its same-package name. */
typealias VerificationErrorState = app.flows.passv2.VerificationErrorState
