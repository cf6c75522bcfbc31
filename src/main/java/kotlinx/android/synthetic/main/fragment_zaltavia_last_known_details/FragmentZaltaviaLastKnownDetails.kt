// What the Kotlin Android Extensions plugin generated for layout
// fragment_zaltavia_last_known_details: the views of the layout as properties of the fragment
// that shows it.
package kotlinx.android.synthetic.main.fragment_zaltavia_last_known_details

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telmera.mobilization.R

/**
 * Each property looks its view up again on every read: requireView throws IllegalStateException
 * while the fragment has no view, before onCreateView returns or after onDestroyView, and
 * findViewById searches the hierarchy each time, so a property read repeatedly in a loop repeats
 * the search.
 */
val Fragment.continue_button: Button get() = requireView().findViewById(R.id.continue_button)
/**
 * The declared type fixes the class that findViewById's result is taken as; a view of another
 * class under that id would make reading the property fail with a ClassCastException.
 */
val Fragment.last_known_details_subtitle: TextView get() = requireView().findViewById(R.id.last_known_details_subtitle)
val Fragment.vehicle_details_swipe_refresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.vehicle_details_swipe_refresh)
/**
 * This Group is the ConstraintLayout helper, not a ViewGroup; changing its visibility changes that
 * of every view it references, so the empty-state views can be shown or hidden in one call.
 */
val Fragment.empty_state_views_group: Group get() = requireView().findViewById(R.id.empty_state_views_group)
val Fragment.vehicle_name_label: TextView get() = requireView().findViewById(R.id.vehicle_name_label)
val Fragment.vehicle_name: TextView get() = requireView().findViewById(R.id.vehicle_name)
val Fragment.vehicle_registration_label: TextView get() = requireView().findViewById(R.id.vehicle_registration_label)
val Fragment.vehicle_registration: TextView get() = requireView().findViewById(R.id.vehicle_registration)
val Fragment.last_movement_label: TextView get() = requireView().findViewById(R.id.last_movement_label)
val Fragment.last_movement: TextView get() = requireView().findViewById(R.id.last_movement)
val Fragment.last_movement_date_time: TextView get() = requireView().findViewById(R.id.last_movement_date_time)
val Fragment.zaltavia_date_label: TextView get() = requireView().findViewById(R.id.zaltavia_date_label)
val Fragment.zaltavia_date: TextView get() = requireView().findViewById(R.id.zaltavia_date)
val Fragment.driver_label: TextView get() = requireView().findViewById(R.id.driver_label)
val Fragment.driver: TextView get() = requireView().findViewById(R.id.driver)
val Fragment.zaltavia_location_label: TextView get() = requireView().findViewById(R.id.zaltavia_location_label)
val Fragment.zaltavia_location: TextView get() = requireView().findViewById(R.id.zaltavia_location)
