package com.rallevel.huodai.mvp.model;

import app.ui.click.MenuItem2;

/**
 * Placeholder row; it shows the body layout and binds nothing.
 */
public class HomeFRBodyHolderFH extends MenuItem2 {
}
