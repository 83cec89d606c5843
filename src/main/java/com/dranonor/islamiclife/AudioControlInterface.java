package com.dranonor.islamiclife;

/**
 * Type of QuranFragment's audio control field; nothing calls through it.
 */
public interface AudioControlInterface {
}
