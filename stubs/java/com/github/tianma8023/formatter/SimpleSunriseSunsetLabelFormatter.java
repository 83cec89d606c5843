// Stand-in for the sunrise/sunset view library (com.github.tianma8023, not served here): the
// default formatter CustomSunView starts with.
package com.github.tianma8023.formatter;

public class SimpleSunriseSunsetLabelFormatter implements SunriseSunsetLabelFormatter {
}
