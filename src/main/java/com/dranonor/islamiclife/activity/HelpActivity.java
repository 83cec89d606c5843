package com.dranonor.islamiclife.activity;

/**
 * Shows the help text, the "code" field of data/help.
 */
public class HelpActivity extends TopicActivity {
	public HelpActivity () {
		super("help", "Help");
	}
}
