// Stand-in for the Azan prayer-time library (com.azan, not served here): a calculation method,
// handed on to com.batoulapps.adhan.
package com.azan;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Madhab;

public class Method {
    /** University of Islamic Sciences, Karachi angles, with the Hanafi asr. */
    public static final Method KARACHI_HANAF = new Method(CalculationMethod.KARACHI, Madhab.HANAFI);

    private final CalculationMethod method;
    private final Madhab madhab;

    private Method(CalculationMethod method, Madhab madhab) {
        this.method = method;
        this.madhab = madhab;
    }

    CalculationParameters parameters() {
        CalculationParameters parameters = method.getParameters();
        parameters.madhab = madhab;
        return parameters;
    }
}
