/*
 * Opens a 60 fps desktop window where arrow keys move a player sprite over a sky background and a
 * water band covering the bottom two thirds. Each frame, render updates the player and tells it
 * whether it is below the water line. It then draws the water with shapes before the sprite, so
 * the sprite stays on top. resize keeps both renderers and the player's width limit matched to the
 * window.
 */
package fr.torvenor;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.ScreenUtils;

public class Main extends ApplicationAdapter {

	private SpriteBatch _batch;
	private ShapeRenderer _shapes;
	private Player _player;

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Main(), config);
	}

	@Override
	public void create() {
		_batch = new SpriteBatch();
		_shapes = new ShapeRenderer();
		int width = Gdx.graphics.getWidth();
		// Integer division, so an 800 by 600 window starts the player at 400, 200.
		_player = new Player(Gdx.files.internal("player.png"), width / 2, Gdx.graphics.getHeight() / 3, width);
	}

	@Override
	public void render() {
		//L'eau occupe les deux tiers du bas
		float waterLine = Gdx.graphics.getHeight() * 2 / 3f;
		_player.updatePosition(Gdx.input.isKeyPressed(Keys.UP), Gdx.input.isKeyPressed(Keys.DOWN),
				Gdx.input.isKeyPressed(Keys.LEFT), Gdx.input.isKeyPressed(Keys.RIGHT), _player.getY() < waterLine);

		ScreenUtils.clear(0.6f, 0.8f, 1, 1);
		_shapes.begin(ShapeRenderer.ShapeType.Filled);
		_shapes.setColor(0, 0.3f, 0.7f, 1);
		_shapes.rect(0, 0, Gdx.graphics.getWidth(), waterLine);
		_shapes.end();

		_batch.begin();
		_player.draw(_batch);
		_batch.end();
	}

	@Override
	public void resize(int width, int height) {
		_batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
		_shapes.setProjectionMatrix(_batch.getProjectionMatrix());
		_player.setMaxWidth(width);
		_player.resetSpeed();
	}
}
