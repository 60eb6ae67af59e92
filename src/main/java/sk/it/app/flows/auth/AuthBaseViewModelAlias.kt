package sk.it.app.flows.auth

/** The covid-pass view model extends the shared auth base under its same-package name. */
typealias AuthBaseViewModel = app.auth.accesscode.AuthBaseViewModel
