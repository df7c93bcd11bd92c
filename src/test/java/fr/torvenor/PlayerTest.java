/*
 * Checks the player's start position, swimming, falling, wrap-around at the edges and facing
 * direction by driving updatePosition frame by frame and comparing exact coordinates. Each test
 * gets a fresh player at 100, 50 with a width limit of 300.
 */
package fr.torvenor;

import static org.junit.Assert.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import org.junit.Test;
import org.mockito.Mockito;

public class PlayerTest {

	private Player _player;

	public PlayerTest() {
		// A headless application and a mocked GL let the Player be built from an image file
		// without a window or OpenGL context.
		new HeadlessApplication(new ApplicationAdapter() {});
		Gdx.gl = Mockito.mock(GL20.class);
		_player = new Player(Gdx.files.internal("player.png"), 100, 50, 300);
	}

	/**
	 * One updatePosition call per frame; a key counts as held when its name appears in keys, so an
	 * empty string means no input.
	 */
	private void move(int frames, String keys, boolean inWater) {
		for(int i = 0; i < frames; i++) {
			_player.updatePosition(keys.contains("up"), keys.contains("down"), keys.contains("left"), keys.contains("right"), inWater);
		}
	}

	@Test
	public void startsWhereTold() {
		assertEquals(100, _player.getX(), 0);
		assertEquals(50, _player.getY(), 0);
	}

	@Test
	public void swims() {
		move(21, "up", true);
		assertEquals(165, _player.getY(), 0);
		move(41, "", true);
		move(1, "down", true);
		move(3, "", true);
		assertEquals(359.25, _player.getY(), 0);
	}

	@Test
	public void fallsToTheBottom() {
		_player.setY(1000);
		move(21, "up", false);
		assertEquals(884.5, _player.getY(), 0);
		move(60, "", false);
		assertEquals(0, _player.getY(), 0);
	}

	@Test
	public void wrapsAtTheEdges() {
		move(27, "right", true);
		assertEquals(10, _player.getX(), 0);
		_player.setMaxWidth(200);
		move(41, "left", true);
		assertEquals(158, _player.getX(), 0);
	}

	@Test
	public void facesItsWay() {
		move(1, "right", true);
		assertTrue(_player.isFlipX());
		move(2, "left", true);
		assertFalse(_player.isFlipX());
		_player.resetSpeed();
		move(1, "", true);
		assertEquals(100, _player.getX(), 0);
	}
}
