package app.ui.click;

/**
 * Common type of the rows of the multi-type lists (home, label, subject and earn lists). Each row
 * model extends it, and the adapters pick the row layout by the model's class.
 */
public class ListItem {
}
