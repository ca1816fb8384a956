/*
 * Holds a non-null string in an immutable block built only through safeValueOf, which turns null
 * into empty text.
 */
package ln.base_data.text;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class TextBlock {

	private final String text;

	private TextBlock(@NotNull String text) {
		this.text = text;
	}

	/**
	 * Null gives an empty block.
	 */
	@NotNull
	public static TextBlock safeValueOf(String text) {
		return new TextBlock(Objects.requireNonNullElse(text, ""));
	}

	@Override
	public String toString() {
		return text;
	}
}
