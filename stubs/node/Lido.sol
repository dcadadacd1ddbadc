// SPDX-License-Identifier: MIT
// Stand-in: the liquid staking token (stETH) that stubs/node/start.js places at the staking
// stand-in's Lido address (stubs/server/data/staking.json "lido"): an ERC-20 whose submit() mints
// the sender one stETH for each ETH it receives.
pragma solidity ^0.8.20;

import "./Token.sol";

contract StakedEther is Token {
    function submit(address) external payable returns (uint256) {
        _mint(msg.sender, msg.value);
        return msg.value;
    }
}
