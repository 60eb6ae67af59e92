package sk.it.app.flows.faq

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.faq.FaqData
import app.faq.FaqItemClickListener
import app.faq.FaqViewState
import app.faq.launchFaqInit
import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter
import sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.setItems
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentFaqBinding
import sk.it.app.databinding.ItemFaqBinding
import sk.it.greenpass.R
import sk.it.utils.view_binding.viewBinding
import unnamed.CollapseAnimation
import unnamed.ExpandAnimation

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment<FragmentFaqBinding>() {

    lateinit var recyclerAdapter: ResultItemAdapter

    val shouldAddToBackStack: Boolean
        get() = false

    override val layoutId: Int
        get() = R.layout.fragment_faq
    override val fragmentBinding by viewBinding(FragmentFaqBinding::bind)
    val viewModel by viewModels<FaqViewModel>()

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindToolbar()
        initRecyclerView()
        viewModel.launchFaqInit(context)
    }

    override fun initViews() {
        viewModel.getViewState<FaqViewState>()
            .observe(viewLifecycleOwner) {
                    recyclerAdapter.setItems(it.faqData)
                    recyclerAdapter.notifyDataSetChanged()
                }
    }

    inner class FaqItemDelegate :
        ViewBindingDelegateAdapter<FaqData, ItemFaqBinding>(
            { ItemFaqBinding.inflate(layoutInflater, it, false) }, FaqData::class.java
        ) {

        override fun bind(position: Int, item: FaqData) {
            with(binding) {
                val question = item.question
                val answer = item.answer
                // Rows with a null question or answer skip this block, so their text and
                // visibility stay as they were last bound.
                if (question != null && answer != null) {
                    tvTitle.text = question.resolve(root.context)
                    tvBody.text = answer.resolve(root.context)
                    root.setVisible(true)
                }

                clMoreInfoContainer.run content@{
                    ivArrow.run image@{

                        if (item.isExpanded) { // expand
                            val parentAdjustedWidth =
                                View.MeasureSpec.makeMeasureSpec(
                                    (this@content.parent as ConstraintLayout).width,
                                    View.MeasureSpec.EXACTLY
                                )
                            // Int.MAX_VALUE shr 1 keeps the size inside the bits MeasureSpec
                            // leaves for size, since its top two bits hold the mode.
                            this@content.measure(
                                parentAdjustedWidth,
                                View.MeasureSpec.makeMeasureSpec(
                                    Int.MAX_VALUE shr 1,
                                    View.MeasureSpec.AT_MOST
                                )
                            )
                            // This height is read before the layout height is forced to 0 below,
                            // and is handed to ExpandAnimation.
                            val measuredHeight: Int = this@content.measuredHeight

                            // The container is at zero height before it becomes visible, so it
                            // does not show at full size before the animation runs.
                            this@content.layoutParams.height = 0
                            this@content.visibility = View.VISIBLE

                            // rotate copies the arrow's current rotation, or stays 0 when it is
                            // already 0; for example, 180 gives 180.
                            var rotate = 0f
                            (rotation)
                                .takeIf { it != 0f }?.run rotation@{
                                    rotate += this@rotation
                                }

                            ExpandAnimation(rotation, this@image, rotate, this@content, measuredHeight)
                                .apply { duration = 500L }
                                .apply { this@content.startAnimation(this) }
                        } else { // collapse

                            // Collapse reuses the last measured height without measuring again.
                            val measuredHeight: Int = this@content.measuredHeight

                            // rotate is the turn left to reach 180 degrees: rotation 0 gives 180,
                            // rotation 180 leaves 0.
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

                // The listener is set again on every bind so it carries this row's item and
                // position.
                root.onClick(viewLifecycleOwner, FaqItemClickListener(this@FaqFragment, position))
            }
        }
    }

    private fun initRecyclerView() {
        fragmentBinding.rvList.run {
            recyclerAdapter = ResultItemAdapter({ FaqItemDelegate() }).apply {
                // Set before the adapter is attached, since RecyclerView rejects changing stable
                // ids once observers are registered.
                setHasStableIds(true)
            }
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerAdapter
        }
    }

    private fun FaqFragment.bindToolbar() {
        fragmentBinding.mtToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

}
