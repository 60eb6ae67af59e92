package app.ui.binding

import sk.it.app.databinding.FragmentImportIdOrCovidpassBinding

/**
 * The ID / covid-pass import screen's binding, under the name its error helpers use.
 */
typealias ErrorFieldBinding = FragmentImportIdOrCovidpassBinding
