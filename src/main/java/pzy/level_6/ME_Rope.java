/*
 * Defines a wall-image TDMissionedEnemy with 20000 hp and autoAngle on. Its S_JobList teleports it
 * to the start point, moves it to the end point at the given speed, then destroys it.
 */
package pzy.level_6;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_Picture;

import pzy.level_common.S_JobList;

public class ME_Rope extends TDMissionedEnemy{
    public ME_Rope(float startX, float startY, float endX, float endY, float speed){

        hp = 20000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));

        autoAngle = true;

        S_JobList jobList = new S_JobList();
        jobList.addJob(new J_TeleportTo(startX, startY));
        jobList.addJob(new J_MoveTo(endX, endY, speed));
        jobList.addJob(new J_Destroy());

        setScript(jobList);
    }
}
