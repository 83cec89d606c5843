package com.dranonor.islamiclife.activity;

/**
 * Shows the kalima text, the "code" field of data/kalima.
 */
public class KalimaActivity extends TopicActivity {
	public KalimaActivity () {
		super("kalima", "Kalima");
	}
}
