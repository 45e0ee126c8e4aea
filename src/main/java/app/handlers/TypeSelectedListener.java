/*
 * Spinner listener that retitles the half sangam board's two inputs from the selected item's text:
 * "OPEN" gives Open Pana and Close Family Pana, and any other item gives Open Family Pana and
 * Close Pana.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.evveza.androidmatkaa.HalfSangamFamily;

/**
 * OPEN asks for the open pana and the close family; CLOSE the other way round.
 */
public final class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final HalfSangamFamily family;

    public TypeSelectedListener(HalfSangamFamily family) {
        this.family = family;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Exact, case-sensitive match; for example, "open" counts as the close side.
        boolean isOpen = parent.getItemAtPosition(position).toString().equals("OPEN");
        family.firstTitle.setText(isOpen ? "Open Pana" : "Open Family Pana");
        family.secondTitle.setText(isOpen ? "Close Family Pana" : "Close Pana");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
