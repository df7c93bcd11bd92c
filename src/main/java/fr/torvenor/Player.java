/*
 * Moves a sprite each frame with speeds that build up while keys are held and decay otherwise,
 * clamped to maxSpeed. Out of water the sprite only falls. updatePosition updates both speeds,
 * stops at the bottom, wraps horizontally inside _maxWidth, moves, then aims the sprite along its
 * travel through setAngle.
 */
package fr.torvenor;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Player extends Sprite {

	private float _vSpeed = 0;
	private float _hSpeed = 0;

	private int _maxWidth;

	public static final float acceleration = 0.5f;
	public static final float deceleration = 0.25f;
	public static final float maxSpeed = 10.f;

	Player(FileHandle iconHandle, int x, int y, int maxWidth) {
		super(new Texture(iconHandle));
		setPosition(x, y);
		_maxWidth = maxWidth;
	}

	public void setMaxWidth(int maxWidth) {
		_maxWidth = maxWidth;
	}

	public void setAngle(float oldX, float oldY, float newX, float newY) {
		if(oldX == newX && oldY == newY) {
			return;
		}

		// Uses old minus new, so the angle points back along the motion. Moving right gives 180 -
		// 90 + 45 = 135, which the branch below flips and turns to 45.
		setRotation((float)Math.toDegrees(Math.atan2(oldY - newY, oldX - newX)) - 90 + 45);

		if(getRotation() > 45 || getRotation() < -135) {
			setFlip(true, false);
			setRotation(getRotation() - 90);
		}else{
			setFlip(false, false);
		}
	}

	public void updatePosition(boolean upKey, boolean downKey, boolean leftKey, boolean rightKey, boolean inWater) {
		float oldX = getX();
		float oldY = getY();
		// Outside water, gravity alone acts and the vertical clamp is skipped.
		if(inWater) {
			//Gestion de la descente
			if(upKey ^ downKey) {
				if (upKey) {
					_vSpeed += acceleration;
				} else if (downKey) {
					_vSpeed -= acceleration;
				}
			}else{
				if (_vSpeed > 0) {
					_vSpeed -= deceleration;
				} else if (_vSpeed < 0) {
					_vSpeed += deceleration;
				}
			}

			if (_vSpeed > maxSpeed) {
				_vSpeed = maxSpeed;
			} else if (_vSpeed < -maxSpeed) {
				_vSpeed = -maxSpeed;
			}
		}else{
			_vSpeed -= acceleration;
		}

		//Gestion du côté
		if(leftKey ^ rightKey) {
			if (rightKey) {
				_hSpeed += acceleration;
			} else if (leftKey) {
				_hSpeed -= acceleration;
			}
		}else{
			if (_hSpeed > 0) {
				_hSpeed -= deceleration;
			} else if (_hSpeed < 0) {
				_hSpeed += deceleration;
			}
		}

		if (_hSpeed > maxSpeed) {
			_hSpeed = maxSpeed;
		} else if (_hSpeed < -maxSpeed) {
			_hSpeed = -maxSpeed;
		}

		//On arrête le joueur si il arrive au fond
		if(getY() + _vSpeed <= 0) {
			setY(0);
			_vSpeed = 0;
		}

		//Si le joueur est au bord du cadre, on le téléporte de l'autre côté
		if(getX() + _hSpeed < 0) {
			setX(_maxWidth - getWidth());
		} else if(getX() + _hSpeed >= _maxWidth - getWidth()) {
			setX(0);
		}

		setPosition(getX() + _hSpeed, getY() + _vSpeed);

		// With no movement setAngle returns early and keeps the last heading.
		setAngle(oldX, oldY, getX(), getY());
	}

	public void resetSpeed() {
		_vSpeed = 0;
		_hSpeed = 0;
	}
}
