/*
 * Shows the account's push rules as a list of rows, each with the rule id and the text for on or
 * off. The list is read once, when the view is created, and the rows take no clicks.
 */
package com.velvotro.mobile.features.settings.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import dagger.hilt.android.AndroidEntryPoint
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.pushrules.PushRule
import javax.inject.Inject

/**
 * The account's push rules, on or off.
 */
@AndroidEntryPoint
class PushRulesFragment : Hilt_PushRulesFragment<FragmentGenericRecyclerBinding>() {

    @Inject lateinit var session: Session

    /**
     * Builds one row per rule, in the order the service returns them.
     */
    private val controller = object : TypedEpoxyController<List<PushRule>>() {
        override fun buildModels(data: List<PushRule>) = data.forEach { rule ->
            profileActionItem {
                // The rule id is both the Epoxy id and the title, so each rule needs its own id.
                id(rule.ruleId)
                title(rule.ruleId)
                subtitle(getString(if (rule.enabled) R.string.settings_on else R.string.settings_off))
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.genericRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.genericRecyclerView.adapter = controller.adapter
        // A single snapshot: rule changes after this point do not show until the view is created
        // again.
        controller.setData(session.pushRuleService().getPushRules())
    }
}
