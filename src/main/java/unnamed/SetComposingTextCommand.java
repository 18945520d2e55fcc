/*
 * Puts composing text in place of the current composition, or in place of the selection when there
 * is none, and marks the inserted text as the new composition unless it is empty. It then moves
 * the cursor relative to that text. Equality and hashing use only the text string and the cursor
 * offset.
 */
package unnamed;

public final class SetComposingTextCommand implements EditCommand {
	public final StyledText text;

	public final int newCursorPosition;

	public SetComposingTextCommand(String value, int newCursorPosition) {
		this.text = new StyledText(value);
		this.newCursorPosition = newCursorPosition;
	}

	@Override
	public void applyTo(EditBuffer buffer) {
		int selectionStart;
		int selectionEnd;
		String composing = this.text.text;
		// cursor stays -1 unless the selection is collapsed after the replace.
		int cursor = -1;
		// Replace the current composition if there is one, otherwise the selection.
		if (buffer.compositionStart != -1) {
			selectionStart = buffer.compositionStart;
			selectionEnd = buffer.compositionEnd;
			buffer.replace(selectionStart, selectionEnd, composing);
			if (composing.length() > 0) {
				// Empty text is still replaced in, but no composition is set.
				buffer.setComposition(selectionStart, composing.length() + selectionStart);
			}
		} else {
			selectionStart = buffer.selectionStart;
			selectionEnd = buffer.selectionEnd;
			buffer.replace(selectionStart, selectionEnd, composing);
			if (composing.length() > 0) {
				buffer.setComposition(selectionStart, composing.length() + selectionStart);
			}
		}
		int start = buffer.selectionStart;
		int end = buffer.selectionEnd;
		if (start == end) {
			cursor = end;
		}
		int offset = this.newCursorPosition;
		// Positive offsets count from the end of the inserted text, others from its start: with
		// cursor 5 after inserting "abc", offset 1 gives 5 and offset 0 gives 2.
		int target = offset > 0 ? (cursor + offset) - 1 : (cursor + offset) - composing.length();
		// Clamped into 0..length, so large offsets land at either end of the content.
		int position = MathUtils.clamp(target, 0, buffer.content.length());
		buffer.setSelection(position, position);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SetComposingTextCommand)) {
			return false;
		}
		String str = this.text.text;
		SetComposingTextCommand command = (SetComposingTextCommand) other;
		String str2 = command.text.text;
		return ObjectUtil.areEqual(str, str2) && this.newCursorPosition == command.newCursorPosition;
	}

	@Override
	public int hashCode() {
		return this.newCursorPosition
				+ (this.text.text.hashCode() * 31);
	}

	@Override
	public String toString() {
		return "SetComposingTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ")";
	}
}
