/*
 * Dagger subcomponent for FragmentScorecard; it lists no modules, so every dependency it injects
 * must come from its parent component or an @Inject constructor.
 */
package com.briratro.presentation.mobile.android.sprite.di.scorecards

import com.briratro.presentation.mobile.android.sprite.di.ActivityScope
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.FragmentScorecard
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface ScorecardsComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): ScorecardsComponent
    }

    fun inject(fragmentScorecard: FragmentScorecard)
}
