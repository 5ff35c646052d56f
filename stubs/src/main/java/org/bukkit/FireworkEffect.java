// Bukkit API stand-in.
package org.bukkit;

public class FireworkEffect {
	public enum Type {
		BALL_LARGE
	}

	private Color color;
	private Type type;

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return type + " " + color;
	}

	public static class Builder {
		private final FireworkEffect effect = new FireworkEffect();

		public Builder withColor(Color color) {
			effect.color = color;
			return this;
		}

		public Builder with(Type type) {
			effect.type = type;
			return this;
		}

		/**
		 * Returns one shared effect, unlike Bukkit's new immutable one.
		 */
		public FireworkEffect build() {
			return effect;
		}
	}
}
