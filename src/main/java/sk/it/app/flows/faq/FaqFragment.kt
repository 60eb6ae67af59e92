/*
 * Shows FAQ entries as a list of expandable rows. When the view is created, the fragment sets up
 * the toolbar and builds the RecyclerView adapter with one delegate for FaqData rows, then asks
 * the view model to load the FAQ. Each new view state replaces every item in the adapter. Each row
 * shows its question and answer and animates its detail container open or closed according to the
 * item's isExpanded flag. Row clicks go to FaqItemClickListener, which receives the delegate, the
 * item and its position.
 */
package sk.it.app.flows.faq

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.base.feature.common.lifecycle.observeWithFragment
import app.faq.FaqData
import app.faq.FaqItemClickListener
import app.faq.FaqViewState
import app.core.base.feature.faq.launchFaqInit
import app.core.binding.viewBinding
import app.ui.widget.adapter.ResultItemAdapter
import app.ui.widget.adapter.ResultViewBindingAdapter
import app.ui.widget.adapter.setOnClick
import app.ui.widget.adapter.setVisible
import app.ui.widget.setItems
import app.ui.widget.skinned.ext.setText
import app.ui.widget.skinned.ext.setup
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentFaqBinding
import sk.it.app.databinding.ItemFaqBinding
import sk.it.greenpass.R
import unnamed.CollapseAnimation
import unnamed.ExpandAnimation

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {

    /**
     * Assigned in initRecyclerView; the view-state observer reads it, so a state delivered before
     * that assignment would throw when the property is accessed.
     */
    lateinit var recyclerAdapter: ResultItemAdapter

    val shouldAddToBackStack: Boolean
        get() = false

    override val layoutResId: Int
        get() = R.layout.fragment_faq
    override val fragmentBinding by viewBinding(FragmentFaqBinding::bind)
    val viewModel by viewModels<FaqViewModel>()

    /**
     * The adapter is built before launchFaqInit is called, so loaded data always finds an adapter
     * to fill.
     */
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindToolbar()
        initRecyclerView()
        viewModel.launchFaqInit(context)
    }

    override fun subscribeViewModel() {
        // Every state swaps in the whole faqData list and redraws all rows, so each visible row is
        // bound again and restarts its expand or collapse animation.
        viewModel.getViewState<FaqViewState>()
            .observeWithFragment(this,
                action = {
                    recyclerAdapter.setItems(it.faqData)
                    recyclerAdapter.notifyDataSetChanged()
                }, logger = { viewModel.log(it) }, firstTime = false)
    }

    /**
     * An inner class, so binding can use the fragment's layoutInflater and viewLifecycleOwner.
     */
    inner class FaqItemDelegate :
        ResultViewBindingAdapter<FaqData, ItemFaqBinding>(
            { ItemFaqBinding.inflate(layoutInflater, it, false) }, FaqData::class.java
        ) {

        val fragment: FaqFragment get() = this@FaqFragment

        override fun bind(position: Int, item: FaqData) {
            with(binding) {
                val question = item.question
                val answer = item.answer
                // Rows with a null question or answer are hidden, so they show no text left
                // from an earlier bind.
                if (question != null && answer != null) {
                    tvTitle.setText(question)
                    tvBody.setText(answer)
                    root.setVisible()
                } else {
                    root.visibility = View.GONE
                }

                clMoreInfoContainer.run content@{
                    ivArrow.run image@{

                        if (item.isExpanded) { // expand
                            // The container is measured at the parent's exact width with a nearly
                            // unbounded AT_MOST height to find its full height, then set to height
                            // 0 and made visible so the animation grows it from nothing.
                            val parentAdjustedWidth =
                                View.MeasureSpec.makeMeasureSpec(
                                    (this@content.parent as ConstraintLayout).width,
                                    View.MeasureSpec.EXACTLY
                                )
                            this@content.measure(
                                parentAdjustedWidth,
                                View.MeasureSpec.makeMeasureSpec(
                                    Int.MAX_VALUE shr 1,
                                    View.MeasureSpec.AT_MOST
                                )
                            )
                            val measuredHeight: Int = this@content.measuredHeight

                            this@content.layoutParams.height = 0
                            this@content.visibility = View.VISIBLE

                            // Keeps the arrow's current rotation if it is not 0: a rotation of 180
                            // gives 180, and a rotation of 0 gives 0.
                            var rotate = 0f
                            (rotation)
                                .takeIf { it != 0f }?.run rotation@{
                                    rotate += this@rotation
                                }

                            ExpandAnimation(rotation, this@image, rotate, this@content, measuredHeight)
                                .apply { duration = 500L }
                                .apply { this@content.startAnimation(this) }.also {
                                    this@content.startAnimation(it)
                                }
                        } else { // collapse

                            // Collapse reuses the container's last measured height and does not
                            // measure it again.
                            val measuredHeight: Int = this@content.measuredHeight

                            // Gives the turn still left to reach 180: a rotation of 0 gives 180,
                            // 45 gives 135, and 180 leaves it 0.
                            var rotate = 0f
                            (rotation)
                                .takeIf { it != 180f }
                                ?.run rotation@{
                                    rotate = 180f - this@rotation
                                }
                            CollapseAnimation(rotation, this@image, rotate, this@content, measuredHeight)
                                .apply { duration = 500L }
                                .run { this@content.startAnimation(this) }
                        }
                    }
                }

                // Registered again on every bind, so the listener always holds the row's current
                // item and position.
                root.setOnClick(viewLifecycleOwner, FaqItemClickListener(this@FaqItemDelegate, item, position))
            }
        }
    }

    private fun initRecyclerView() {
        fragmentBinding.rvList.run {
            // setHasStableIds must be called before the adapter is attached, because RecyclerView
            // rejects the change once the adapter has observers.
            recyclerAdapter = ResultItemAdapter({ FaqItemDelegate() }).apply {
                setHasStableIds(true)
            }
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerAdapter
        }
    }

    private fun FaqFragment.bindToolbar() {
        // Back goes to the host activity's onBackPressed; if the fragment has no activity, nothing
        // happens.
        fragmentBinding.mtToolbar.setup(false, backPressedAction = {
            activity?.onBackPressed()
        }, lifecycleOwner = viewLifecycleOwner)
    }

}
