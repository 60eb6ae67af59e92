/*
 * Base fragment whose subclasses expose a typed view binding as fragmentBinding.
 */
package sk.it.arch_android_business.design_pattern

import androidx.viewbinding.ViewBinding

abstract class ArchBusinessBaseViewBindingFragment<T : ViewBinding> :
	ArchBusinessBaseFragment() {
	abstract val fragmentBinding: T
}
