// What the Kotlin Android Extensions plugin generated for layout fragment_zaltavia_reason:
// the views of the layout as properties of the fragment that shows it.
package kotlinx.android.synthetic.main.fragment_zaltavia_reason

import android.widget.Button
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.telmera.mobilization.R

val Fragment.immobilise_button: Button get() = requireView().findViewById(R.id.immobilise_button)
val Fragment.reason_1_radio_button: RadioButton get() = requireView().findViewById(R.id.reason_1_radio_button)
val Fragment.reason_2_radio_button: RadioButton get() = requireView().findViewById(R.id.reason_2_radio_button)
val Fragment.reason_3_radio_button: RadioButton get() = requireView().findViewById(R.id.reason_3_radio_button)
val Fragment.reason_4_radio_button: RadioButton get() = requireView().findViewById(R.id.reason_4_radio_button)
