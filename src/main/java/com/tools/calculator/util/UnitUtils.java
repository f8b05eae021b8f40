/*
 * Builds lists of measurement units for the converter. Each unit carries a name, a symbol and a
 * float factor giving its size in one base unit: grams for weight, meters for length and meters
 * per second for speed. getListUnitItem picks the list from the type string and falls back to
 * weight. Converting between two units in the same list comes down to the ratio of their factors;
 * for example, 1 lb in kg is 453.592 / 1000 = 0.453592.
 */
package com.tools.calculator.util;

import android.text.TextUtils;

import com.tools.calculator.model.UnitItem;
import com.tools.calculator.ui.activity.UnitActivity;

import java.util.ArrayList;

public class UnitUtils {

    /**
     * Index 9 in the weight list is Kilogram; inserting or removing weight entries before it
     * changes which unit this picks.
     */
    public static final int START_POS_WEIGHT_DEFAULT = 9;
    /**
     * Index 5 in the weight list is Gram, so the same care applies when editing entries before it.
     */
    public static final int END_POS_WEIGHT_DEFAULT = 5;

    /**
     * Each call returns a newly built list, so callers may sort or edit it without affecting later
     * calls.
     */
    public static ArrayList<UnitItem> getListUnitItem(String type) {
        ArrayList<UnitItem> listItem;
        // A null or empty type yields the weight list, as does any type that matches neither
        // length nor speed.
        if (TextUtils.isEmpty(type)) {
            listItem = getListWeighItem();
        } else {
            // The type is compared with exact, case-sensitive equals against the constants from
            // UnitActivity.
            if (type.equals(UnitActivity.Companion.getTYPE_LENGTH())) {
                listItem = getListLengthItem();
            } else if (type.equals(UnitActivity.Companion.getTYPE_SPEED())) {
                listItem = getListSpeedItem();
            } else {
                listItem = getListWeighItem();
            }
        }

        return listItem;
    }

    private static ArrayList<UnitItem> getListWeighItem() {
        ArrayList<UnitItem> listItem = new ArrayList<>();

        // Factors are floats, so they hold about 7 significant digits, and conversions between
        // far-apart units lose precision.
        listItem.add(new UnitItem("Pico gram", "pg", 0.000_000_000_001f));
        listItem.add(new UnitItem("Nano gram", "ng", 0.000_000_001f));
        listItem.add(new UnitItem("Micro gram", "\u00b5g", 0.000_001f));
        listItem.add(new UnitItem("Milligram", "mg", 0.001f));
        listItem.add(new UnitItem("Deci gram", "dg", 0.1f));
        listItem.add(new UnitItem("Gram", "g", 1f));
        listItem.add(new UnitItem("Deka gram", "dag", 10f));
        listItem.add(new UnitItem("Hecto gram", "hg", 100f));
        // The pound is 453.592 grams, which places it between Hecto gram and Kilogram so the list
        // stays ordered by size.
        listItem.add(new UnitItem("Pound", "lb", 453.592f));

        listItem.add(new UnitItem("Kilogram", "kg", 1000f));
        listItem.add(new UnitItem("Quintal (metric)", "cwt", 100_000f));
        listItem.add(new UnitItem("Kilopound", "kip", 453_592.375f));
        listItem.add(new UnitItem("Ton (US)", "ton", 907_184.75f));
        // Ton (metric) and Mega gram share the factor one million, so converting between them
        // gives 1.
        listItem.add(new UnitItem("Ton (metric)", "t", 1_000_000f));
        listItem.add(new UnitItem("Mega gram", "Mg", 1_000_000f));
        listItem.add(new UnitItem("Giga gram", "Gg", 1_000_000_000f));
        listItem.add(new UnitItem("Peta gram", "Pg", 1_000_000_000_000_000f));
        listItem.add(new UnitItem("Exa gram", "Eg", 1_000_000_000_000_000_000f));

        return listItem;
    }


    /**
     * Factors are meters per unit; Yard is 0.9144 m and Mile is 1609.344 m.
     */
    private static ArrayList<UnitItem> getListLengthItem() {
        ArrayList<UnitItem> listItem = new ArrayList<>();

        listItem.add(new UnitItem("Attometer", "am", 0.000_000_000_000_000_001f));
        listItem.add(new UnitItem("Femtometer", "fm", 0.000_000_000_000_001f));
        listItem.add(new UnitItem("Picometer", "pm", 0.000_000_000_001f));
        listItem.add(new UnitItem("Nanometer", "nm", 0.000_000_001f));
        listItem.add(new UnitItem("Micrometer", "\u00b5m", 0.000_001f));
        listItem.add(new UnitItem("Millimeter", "mm", 0.001f));
        listItem.add(new UnitItem("Centimeter", "cm", 0.01f));
        listItem.add(new UnitItem("Decimeter", "dm", 0.1f));
        listItem.add(new UnitItem("Yard", "yd", 0.9144f));
        listItem.add(new UnitItem("Meter", "m", 1f));


        listItem.add(new UnitItem("Dekameter", "dam", 10f));
        listItem.add(new UnitItem("Hectometer", "hm", 100f));
        listItem.add(new UnitItem("Kilometer", "km", 1000f));
        listItem.add(new UnitItem("Mile", "mi", 1609.344f));
        listItem.add(new UnitItem("Megameter", "Mm", 1_000_000f));
        listItem.add(new UnitItem("Gigameter", "Gm", 1_000_000_000f));
        listItem.add(new UnitItem("Terameter", "Tm", 1_000_000_000_000f));
        listItem.add(new UnitItem("Petameter", "Pm", 1_000_000_000_000_000f));
        listItem.add(new UnitItem("Exameter", "Em", 1_000_000_000_000_000_000f));

        return listItem;
    }


    /**
     * Factors are meters per second, found by dividing the distance in meters by the time in
     * seconds; for example, km/h is 1000 / 3600 = 0.2777778 and mi/h is 1609.344 / 3600 = 0.44704.
     */
    private static ArrayList<UnitItem> getListSpeedItem() {
        ArrayList<UnitItem> listItem = new ArrayList<>();

        listItem.add(new UnitItem("Millimeter/hour", "mm/h", 0.00000027777778f));
        listItem.add(new UnitItem("Centimeter/hour", "cm/h", 0.0000027777778f));
        // mm/min is 0.001 / 60 = 0.0000166667.
        listItem.add(new UnitItem("Millimeter/minute", "mm/min",0.0000166667f));
        listItem.add(new UnitItem("Yard/hour", "yd/h", 0.000254f));
        listItem.add(new UnitItem("Meter/hour", "m/h", 0.00027777778f));
        listItem.add(new UnitItem("Millimeter/second", "mm/s", 0.001f));
        listItem.add(new UnitItem("Centimeter/second", "cm/s", 0.01f));
        listItem.add(new UnitItem("Yard/min", "yd/min", 0.01524f));
        listItem.add(new UnitItem("Meter/minute", "m/min", 0.016666668f));
        listItem.add(new UnitItem("Kilometer/hour", "km/h", 0.2777778f));

        listItem.add(new UnitItem("Mile/hour", "mi/h", 0.44704f));
        listItem.add(new UnitItem("Yard/second", "yd/s", 0.9144f));
        listItem.add(new UnitItem("Meter/second", "m/s", 1f));
        // cm/min is 0.01 / 60 = 0.00016666667.
        listItem.add(new UnitItem("Centimeter/minute", "cm/min", 0.00016666667f));
        listItem.add(new UnitItem("Kilometer/minute", "km/min", 16.666666f));
        listItem.add(new UnitItem("Mile/minute", "mi/min", 26.8224f));
        listItem.add(new UnitItem("Kilometer/second", "km/s", 1_000f));
        // mi/s uses the same 1609.344 factor as Mile in the length list.
        listItem.add(new UnitItem("Mile/second", "mi/s", 1609.344f));

        return listItem;
    }
}
