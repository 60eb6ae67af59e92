/*
 * Lets an activity declare its view binding by delegation, built from a LayoutInflater through
 * ActivityViewBindingDelegate with an empty trailing lambda.
 */
package sk.it.common

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import sk.it.utils.view_binding.ActivityViewBindingDelegate

fun <VB : ViewBinding> AppCompatActivity.viewBinding(
    viewBinder: (LayoutInflater) -> VB
): ActivityViewBindingDelegate<VB> = ActivityViewBindingDelegate(this, viewBinder) {}
