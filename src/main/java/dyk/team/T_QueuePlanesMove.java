/*
 * Sends a grid of numPH by numPV E_PlaneMove enemies to one target grid with columns 100 apart,
 * rows 70 apart and corner (startX, startY), entering from the side set by direction.
 */
package dyk.team;

import common.TD.TDTeam;

import dyk.enemy.E_PlaneMove;
import dyk.script.S_MoveNoWeapon;
import dyk.tool.Tool_QueuePlanesMoveDirection;

/**
 * 矩阵型的飞机阵
 * 
 */
public class T_QueuePlanesMove extends TDTeam {
	
	public T_QueuePlanesMove(float startX,float startY,int numPH,int numPV,Tool_QueuePlanesMoveDirection direction){
		for (int i = 0; i < numPH; i++) {
			for (int j = 0; j < numPV; j++) {
				// Values other than UP, RIGHT and LEFT add no enemies, and a null direction throws
				// NullPointerException.
				switch(direction){
				case UP:
				     // Row j starts at y -j*70 and moves straight to startY-j*70.
				     newEnemy(0, new E_PlaneMove(i*100+startX, -j*70),new S_MoveNoWeapon(i*100+startX, -j*70, i*100+startX, startY-j*70, 2));
					 break;
				case RIGHT:
					 // Column i starts at x 480+i*100 and keeps its target y.
					 newEnemy(0, new E_PlaneMove(i*100+480, startY-j*70),new S_MoveNoWeapon(i*100+480, startY-j*70, i*100+startX, startY-j*70, 2));
					 break;
				case LEFT:
					 // The block starts numPH*100 to the left of 0: with numPH 3, column 0 starts
					 // at -300 and column 2 at -100.
					 newEnemy(0, new E_PlaneMove(numPH*-100+i*100, startY-j*70),new S_MoveNoWeapon(numPH*-100+i*100, startY-j*70, i*100+startX, startY-j*70, 2));
				}
			}
		}
	}
}
