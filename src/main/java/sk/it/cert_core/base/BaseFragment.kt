package sk.it.cert_core.base

import androidx.viewbinding.ViewBinding

/**
 * An app screen whose binding type is given by the fragmentBinding it overrides.
 */
abstract class BaseFragment : AppBaseFragment<ViewBinding>()
