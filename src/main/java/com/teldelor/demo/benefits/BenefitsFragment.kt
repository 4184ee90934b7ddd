package com.teldelor.demo.benefits

import androidx.fragment.app.viewModels
import com.teldelor.demo.fragments.sliding.SlidingFragment

/**
 * The Benefits menu screen (nav destination benefitsFragment): the pager of the benefit tabs that
 * BenefitsViewModel builds from api/user/getBenefits.
 */
class BenefitsFragment : SlidingFragment() {
    override val slidingViewModel: BenefitsViewModel by viewModels()
}
