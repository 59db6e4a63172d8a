/*
 * Callbacks for a finished press and for each drag step that stays on the button.
 */
package tzl.game_element;

/**
 * Receives the button ids of a button_mannger; an id is the button's add order.
 */
public interface event
{
	void pressed(int id);

	void draged(int id);
}
