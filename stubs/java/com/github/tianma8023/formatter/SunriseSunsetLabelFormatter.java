// Stand-in for the sunrise/sunset view library (com.github.tianma8023, not served here): the type
// of CustomSunView's labelFormatter, which it stores and never calls.
package com.github.tianma8023.formatter;

public interface SunriseSunsetLabelFormatter {
}
